/*
 * Component type that supplies the ContextHelpViewModel used by ContextSensitiveHelpDialog.
 */
package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface ContextSensitiveHelpComponent extends BaseComponent<ContextHelpViewModel> {
}
