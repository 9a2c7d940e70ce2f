/*
 * Launches the program by calling startJetty on DeveloperStartJetty's instance; any exception
 * escapes main.
 */
package com.lorvetro.main;

import com.lorvetro.common.main.DeveloperStartJetty;

public class StartServer {
    public static void main(String[] args) throws Exception {
        DeveloperStartJetty.getInstance().startJetty();
    }
}
