package app.ui.material

/** material3 Text in lowered form (material.Texts). */
typealias TextComponent = material.Texts
