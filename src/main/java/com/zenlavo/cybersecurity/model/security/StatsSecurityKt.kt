@file:JvmName("StatsSecurityKt")

package com.zenlavo.cybersecurity.model.security

// Delimitatore usato per separare i suggerimenti
private const val scoreSuggestionsSeparator = "-/;/-"

/**
 * Joins with the separator, e.g. ["a", "b"] gives "a-/;/-b"; an empty list gives "".
 */
fun scoreSuggestionsToString(scoreSuggestions: List<String>): String {
    // Unisce la lista in una stringa usando il separatore definito
    return scoreSuggestions.joinToString(scoreSuggestionsSeparator)
}

fun stringToScoreSuggestions(scoreSuggestions: String): List<String> {
    // A blank input, including the "" from an empty list, gives an empty list instead of a single
    // blank element.
    return if (scoreSuggestions.isBlank()) {
        // Ritorna una lista vuota se la stringa è vuota o solo spazi
        emptyList()
    } else {
        // Divide la stringa nei suoi elementi
        scoreSuggestions.split(scoreSuggestionsSeparator)

    }
}
