// Stand-in for Places SDK's AutocompleteActivityMode (not served by the registry; an outside service).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }
