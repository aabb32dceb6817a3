package com.jaldeto.WalletPOS.Utilities.local;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;

/**
 * وسائط تحميل/حفظ المندوب
 */
public class AgentLocalHelper {

    /**
     * تحميل المندوب الحالي. يقرأ من SharedPreferences الجديدة أولاً، ثم يرجع إلى رقم الهاتف
     * المخزّن في النظام القديم إن وُجد.
     */
    public static AgentModel loadAgent() {
        try {
            // أولاً محاولة قراءة النموذج الجديد
            String json = SharedPreferenceHelper.getString2(App.getAppContext(), "a_K", "");
            // An empty or missing "a_K" value falls through to the mobile number stored under
            // "mb".
            if(!TextUtils.isEmpty(json)) {
                try {
                    return new Gson().fromJson(json, AgentModel.class);
                } catch (JsonSyntaxException jse) {
                    // قيمة فاسدة: مسحها والاستمرار
                    SharedPreferenceHelper.putString(App.sContext, "a_K", "");
                    // ثم استخدام الهاتف المخزّن في النظام القديم كبديل
                }
            }

            // إذا لم يوجد النموذج الجديد، حاول قراءة رقم الهاتف من النظام القديم
            String mobile = SharedPreferenceHelper.getEncryptedString(App.getAppContext(), "mb", "");
            // getEncryptedString gives null when decryption fails, which isEmpty treats like an
            // empty string.
            if(!TextUtils.isEmpty(mobile)) {
                // The fallback agent carries only the mobile number; every other field keeps its
                // default.
                AgentModel loaded = new AgentModel();
                loaded.setMobileNoText(mobile);
                return loaded;
            }
        } catch(Exception e) {
            // صامت
        }
        // null means neither store yielded an agent, or reading threw.
        return null;
    }

    /**
     * حفظ المندوب الحالي في SharedPreferences
     */
    public static void saveAgent(AgentModel agentModel) {
        // A null agent leaves the stored value untouched.
        if(agentModel == null) return;
        try {
            String json = new Gson().toJson(agentModel);
            SharedPreferenceHelper.putString(App.getAppContext(), "a_K", json);
        } catch(Exception ignored) {}
    }

    /**
     * تحديث لغة المندوب المحفوظ
     */
    public static void updateAgent(int langId) {
        try {
            AgentModel agent = loadAgent();
            if(agent == null) {
                Toast.makeText(App.getAppContext(), "No agent to update", Toast.LENGTH_SHORT).show();
                return;
            }
            // A fallback agent built from the mobile number is saved as JSON here, so later loads
            // read it from "a_K".
            agent.setLangIdValue(langId);
            saveAgent(agent);
        } catch(Exception e) {
            Toast.makeText(App.getAppContext(), "Update failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
