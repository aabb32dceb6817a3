package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices;

/**
 * One entry of the pass-services list: its name, its icon and its OperationService code.
 */
public class OperationServiceModel {
    private final String name;
    private final int imageResource;
    private final int code;

    public OperationServiceModel(String name, int imageResource, int code) {
        this.name = name;
        this.imageResource = imageResource;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getCode() {
        return code;
    }
}
