package theme

/** The add-device steps' styles RegisterStep2Lambda imports from here are app.device.ui.StepStyles. */
typealias RegisterStepContent = app.device.ui.StepStyles
