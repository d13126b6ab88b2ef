package com.cat.language.keyboard.wallpaper.ui.permission;

/**
 * Implemented by the component returned from generatedComponent to fill PermissionActivity, called at most
 * once per instance.
 */
public interface PermissionActivity_GeneratedInjector {
    void injectPermissionActivity(PermissionActivity permissionActivity);
}
