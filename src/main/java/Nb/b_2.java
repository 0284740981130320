/*
 * A Thread whose run behaviour is fixed by the constructor used, recorded in b. A name-only thread
 * (0) loops under the shared lock e_2.h, taking nodes from u5.b_2.b() and calling j() on each, and
 * ends when it receives e_2.l. A Runnable thread (1) runs that Runnable at Android priority 9. A
 * thread built with a group (2) drops to priority 19 and waits on itself until interrupted.
 */
package Nb;

import java.util.concurrent.locks.ReentrantLock;

public final class b_2 extends Thread {
    public final int b;

    public b_2(String s) {
        super(s);

        this.b = 0;
    }

    public b_2(Runnable r) {
        super(r);

        this.b = 1;
    }

    public b_2(ThreadGroup tg, String s) {
        super(tg, s);
        this.b = 2;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                // Watchdog loop: fires timed out nodes until the queue's head node comes back
                while (true) {
                    // An InterruptedException is swallowed and the outer loop restarts, so an
                    // interrupt does not end this thread.
                    try {
                        while (true) {
                            ReentrantLock lock = e_2.h;
                            lock.lock();
                            e_2 node;

                            try {
                                node = u5.b_2.b();

                                if (node == e_2.l) {
                                    e_2.l = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // j() runs after the lock is released, so it never holds e_2.h; a null
                            // node simply starts the next pass.
                            if (node != null) {
                                node.j();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            case 1:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                android.os.Process.setThreadPriority(19);

                // wait() needs this thread's own monitor, hence the synchronized block.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
        }
    }
}
