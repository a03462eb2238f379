package br.zenvofen.androidutils;

import android.util.SparseIntArray;

import androidx.databinding.a;

/**
 * Declares no layouts or bindings of its own beyond its superclass.
 */
public class DataBinderMapperImpl extends a {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }
}
