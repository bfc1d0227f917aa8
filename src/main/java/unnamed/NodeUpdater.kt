// Stands for androidx.compose.runtime.Updater: sets a node's values as a compiled Layout does.
package unnamed

import androidx.compose.runtime.Updater

// The node type (ComposeUiNode) is internal to Kotlin callers; the setters are typed by Java
@Suppress("UNCHECKED_CAST")
object NodeUpdater {

    // Hands the value on to the node only when it differs from the remembered one
    @JvmStatic
    fun set(composer: Composer, setter: NodeSetter, value: Any?) {
        Updater<Any?>(composer.composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    @JvmStatic
    fun setKeyHash(composer: Composer, keyHash: Int, setter: NodeSetter) {
        val block = setter as Any?.(Any?) -> Unit
        Updater<Any?>(composer.composer).set(keyHash) { block(this, it) }
    }

    @JvmStatic
    fun runCallback(composer: Composer, callback: NodeCallback) {
        Updater<Any?>(composer.composer).reconcile(callback as Any?.() -> Unit)
    }
}
