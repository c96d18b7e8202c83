package navigation

/** The page headers' back click (kinds 6 and 26) is app.ui.screens2.NavigationAction. */
typealias NavigationAction = app.ui.screens2.NavigationAction
