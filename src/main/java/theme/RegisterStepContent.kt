package theme

/** The add-device step content RegisterStep2Lambda imports from here is app.device.ui.RegisterStepContent. */
typealias RegisterStepContent = app.device.ui.RegisterStepContent
