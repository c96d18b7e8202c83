// Maps the obfuscated name app.ui.material.ContentScope to the real library API: material3 SliderState (the thumb slot's argument).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.material

typealias ContentScope = androidx.compose.material3.SliderState
