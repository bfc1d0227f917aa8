package unnamed

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, leaving the classes that load the JNI library "validator" to the test
 * class loader: a JVM binds a native library to one class loader only, and the plain JUnit tests
 * of those classes load it there.
 */
class NativeLibraryTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("com.valroza.adapterworkbench.Validator")
            .doNotAcquireClass("com.valroza.adapterworkbench.ElmInitGenerator")
            .doNotAcquirePackage("com.valroza.textutils")
            .apply {
                // The app's classes in ElmInitGenerator's signatures and HostSettings' fields, so
                // that the view models hand it the same classes it was loaded with
                for (name in ELM_INIT_TYPES) doNotAcquireClass("unnamed.$name")
            }
            .build()

    companion object {
        private val ELM_INIT_TYPES = listOf(
            "HostSettings", "ProtocolConfig", "EcuProtocol", "ProtocolFamily", "AdapterType", "ResultPair",
            "EmptyResult", "HexInput", "NumberConversions", "NumberParsing", "Radix", "Ranges",
            "StringFunctions", "TransferFunction"
        )
    }
}
