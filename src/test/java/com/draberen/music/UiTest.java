package com.draberen.music;

import org.junit.After;

/** A test class that starts the program (ui) and stops it after each test, a failed one too. */
public abstract class UiTest {
    protected Ui ui;

    @After
    public void stop() throws Exception {
        if (ui != null) {
            ui.stop();
        }
    }
}
