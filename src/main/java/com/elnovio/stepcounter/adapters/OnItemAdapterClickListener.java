/*
 * Callback that receives a clicked row's position and its item of type T.
 */
package com.elnovio.stepcounter.adapters;

public interface OnItemAdapterClickListener<T>{
    void onClick(int position, T item);
}
