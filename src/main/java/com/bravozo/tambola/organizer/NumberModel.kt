/*
 * Holds one ticket number and whether the player has marked it.
 */
package com.bravozo.tambola.organizer

class NumberModel(val number: Int, var isSelected: Boolean = false)
