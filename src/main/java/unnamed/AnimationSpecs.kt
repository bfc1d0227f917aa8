package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

// Stands for the text-selection magnifier's spring spec (foundation's internal MagnifierSpringSpec): a spring of Offsets.
internal val defaultAnimationSpec: AnimationSpec<Offset> = spring()
