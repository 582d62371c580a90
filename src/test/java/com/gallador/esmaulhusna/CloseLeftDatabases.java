package com.gallador.esmaulhusna;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's listener: the app opens a database for each read and leaves its closing to the
 * collector, as Android does. One JVM runs every test, so after each one the collector is run and
 * the finalizers close those files; else their descriptors pile up past the process's limit.
 */
public class CloseLeftDatabases extends RunListener {

    @Override
    public void testFinished(Description description) {
        System.gc();
        System.runFinalization();
    }
}
