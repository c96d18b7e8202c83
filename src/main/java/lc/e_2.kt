// Maps the obfuscated names lc.e_2 and lc.f_2 to their names in this project: lambdas.IndexedMapLambda and
// lambdas.DeviceListItemContent.
package lc

typealias e_2 = lambdas.IndexedMapLambda
typealias f_2 = lambdas.DeviceListItemContent
