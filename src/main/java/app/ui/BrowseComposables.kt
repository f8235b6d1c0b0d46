/*
 * Holds two composable lambdas: the wrapper draws the content lambda, a SectionDivider, inside
 * AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.components.SectionDivider
import theme.AppTheme

internal object BrowseComposables {
    val wrapperLambda = @Composable { AppTheme(content = contentLambda) }
    val contentLambda = @Composable { SectionDivider() }
}
