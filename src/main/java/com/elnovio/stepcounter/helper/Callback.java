/*
 * Generic single-method callback that delivers one value of type T.
 */
package com.elnovio.stepcounter.helper;

public interface Callback<T> {
    void onCallback(T data);
}
