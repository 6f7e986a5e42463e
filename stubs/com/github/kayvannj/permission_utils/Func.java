// Stand-in for kayvannj PermissionUtils' Func (not served by any registry here): only the members this app calls.
package com.github.kayvannj.permission_utils;

/** What to run when the permissions are granted or denied. */
public abstract class Func {
    protected abstract void call();
}
