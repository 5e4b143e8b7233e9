package app.ui2;

import naveen.GoodFriday.MyCuteTeddyCamera;

/**
 * mode 0 waits on a MyCuteTeddyCamera payload.
 */
public final class WorkerThread extends Thread {

    public final Object payload;
    public final int mode;

    public WorkerThread(int mode, Object payload) {
        super();
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:

                MyCuteTeddyCamera myCuteTeddyCamera = (MyCuteTeddyCamera) this.payload;
                int waited = 0;
                try {
                    // Each pass sleeps 2 ms and adds 10 while ready holds. A delay of 1000
                    // allows about 100 passes. The loop ends early when ready turns false or the
                    // thread is interrupted.
                    while (myCuteTeddyCamera.ready && waited < myCuteTeddyCamera.delay) {
                        Thread.sleep(2L);
                        if (myCuteTeddyCamera.ready) {
                            waited += 10;
                        }
                    }
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
        }
    }
}
