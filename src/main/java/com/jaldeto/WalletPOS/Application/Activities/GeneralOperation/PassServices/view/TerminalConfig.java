package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;

/**
 * The terminal's identity for pass-service requests, read from the saved agent: its IPC code
 * (user code) and its mobile number (terminal code). Both are null without a saved agent.
 */
public class TerminalConfig {

    public static String getUserCode() {
        AgentModel agent = AgentLocalHelper.loadAgent();
        return agent != null ? agent.getIpcText() : null;
    }

    public static String getTerminalCode() {
        AgentModel agent = AgentLocalHelper.loadAgent();
        return agent != null ? agent.getMobileNoText() : null;
    }
}
