package unnamed

/** Settings of the workbench screen: theme, language, saved adapters and the chosen one. */
data class DeviceSettings(
    val themeMode: ThemeMode,
    val languageMode: LanguageMode,
    val devices: List<ConnectionInfo>,
    val selectedAddress: String?
) {
    // The saved adapter whose address is the selected one, if any
    fun selectedDevice(): ConnectionInfo? = devices.firstOrNull { it.address == selectedAddress }
}
