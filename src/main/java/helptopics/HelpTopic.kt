package helptopics

import app.device.ui.RegisterStep

/** The help topics under the names ContextActionLambda gives them: the add-device wizard is RegisterStep.AddDevice. */
object HelpTopic {
    @JvmField
    val REGISTER_DEVICE = RegisterStep.AddDevice
}
