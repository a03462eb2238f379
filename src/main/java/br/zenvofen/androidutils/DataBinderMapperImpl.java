/*
 * Empty public subclass of a with a no-argument constructor; it adds no behavior.
 */
package br.zenvofen.androidutils;

import androidx.databinding.a;

public class DataBinderMapperImpl extends a {
    public DataBinderMapperImpl() {
    }
}
