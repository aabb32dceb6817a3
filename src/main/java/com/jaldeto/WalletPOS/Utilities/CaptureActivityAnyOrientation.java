package com.jaldeto.WalletPOS.Utilities;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The zxing scanner screen. The manifest declares it without a fixed screenOrientation, so the
 * scanner follows the device's orientation instead of zxing's default landscape.
 */
public class CaptureActivityAnyOrientation extends CaptureActivity {
}
