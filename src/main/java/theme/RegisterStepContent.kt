package theme

/** The add-device step content RegisterStep2Lambda imports from here is app.ui.compose.RegisterStepContent. */
typealias RegisterStepContent = app.ui.compose.RegisterStepContent
