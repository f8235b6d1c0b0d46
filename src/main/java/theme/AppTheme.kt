/*
 * No colors, typography or shapes are supplied, so everything themed here looks like stock
 * Material.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Compose theme (BrowseComposables wraps its content in it): Material's defaults.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
