package com.galsato.eventelling.edprhs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * A test class that runs the app against the stand-in backend: the backend is started before the
 * class and stopped after it, and each test's pending work lands inside that test.
 */
public abstract class BackendTest {

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stop() {
        AppRun.server.stop();
    }
}
