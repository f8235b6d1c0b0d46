/*
 * Declares how a brand screen activity receives its injected dependencies.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.BrandActivity;

public interface BrandInjector {

  void injectBrand(BrandActivity activity);
}
