package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

// Stands for androidx.compose.animation.core.Animatable of an Offset.
typealias AnimatedValue = Animatable<Offset, AnimationVector2D>
