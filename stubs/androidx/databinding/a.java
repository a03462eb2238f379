// Stand-in for the Data Binding library's internal class androidx.databinding.a (its DataBinderMapper): not served; only the members this project calls.
package androidx.databinding;

public abstract class a {
}
