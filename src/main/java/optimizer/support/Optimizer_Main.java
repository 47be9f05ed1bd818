package optimizer.support;

import optimizer.data.Data;

import other.defaults.DefaultMain;

/**
 * This is the main class of the Optimizer
 * 
 * It contains the main() method
 */
public class Optimizer_Main extends DefaultMain {

    public static final void main(String[] args) {
        new Starter().start();
    }

    /**
     * Data.saveLock must come first, because System.exit does not return.
     */
    public static final void endProgram() {
        Data.saveLock();
        System.exit(0);
    }

    public static final void crash(Throwable e) {}

}
