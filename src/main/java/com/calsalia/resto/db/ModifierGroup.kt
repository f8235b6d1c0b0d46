/*
 * Modifier group decoded with __typename; fields selects modifiers and quantity for
 * ModifierGroupCheckbox but only modifiers for ModifierGroupRadio, so quantity stays null there.
 */
package com.calsalia.resto.db

data class ModifierGroup(
        val __typename:String,
        val id:String,
        val name:String,
        val modifiers:List<Modifier>?,
        val quantity:Quantity?) {
    companion object {
        fun fields(locale:String) =
                "{__typename, id, name ... on ModifierGroupCheckbox{modifiers"+Modifier.fields(
                        locale)+", quantity{max, min}}"+"... on ModifierGroupRadio{modifiers"+Modifier.fields(
                        locale)+"}}"
    }
}
