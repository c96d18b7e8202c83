// The row pieces under the names app.ui.layout gives them (CardContent, ComposeLambdaSwitch) are the v package's
// (foundation-layout's rowMeasurePolicy, RowScope.weight and RowScopeInstance).
package app.ui.layout

typealias p0_2 = v.p0_2
typealias q0_2 = v.q0_2
typealias r0_2 = v.r0_2
