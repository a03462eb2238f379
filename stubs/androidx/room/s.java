// Stand-in for Room's internal class androidx.room.s: not served; only the members this project calls.
package androidx.room;

public class s implements Runnable {
    public s(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
