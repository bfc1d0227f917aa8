package unnamed

import com.valroza.textutils.ProgressBar
import com.valroza.textutils.TextTable

// The names the view model's log code gives the TextTable and ProgressBar methods.

fun TextTable.addRows(row: List<String>) = addRow(row)

fun TextTable.setDisBorder(separator: String) = disableBorder(separator)

fun TextTable.setPadding(left: Int, top: Int) = setGlobalPadding(left, top)

fun ProgressBar.numPrefix() = setNumberWidth()

fun ProgressBar.block() = setChars()

fun ProgressBar.parent() = removeShowValuesParentheses()

fun ProgressBar.slashed() = addValuesSlashSpaces()

fun ProgressBar.fixed() = addFixedBarWidth()
