package com.melvirex.aichatwriter

import android.Manifest
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import com.mob.MobSDK
import com.mob.mobverify.util.NetUtils
import com.mob.mobverify.util.SimUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** The device's SIM as Robolectric's telephony shadows report it: [operator] null = no SIM. */
fun telephony(operator: String?, data: Boolean = true) {
    val tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
    shadowOf(tm).apply {
        // A null operator also marks the SIM absent, which the carrier checks report as no SIM.
        setSimState(if (operator == null) TelephonyManager.SIM_STATE_ABSENT else TelephonyManager.SIM_STATE_READY)
        setSimOperator(operator)
        setLine1Number("13800138000")
        setDataEnabled(data)
        // ConnectivityManager.getMobileDataEnabled asks the manager of the default data subscription
        setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), tm)
    }
}

/** The carrier and SIM utilities read the telephony state. */
@RunWith(RobolectricTestRunner::class)
class CarrierTest {
    @Test
    fun carrierAndSimFollowTelephony() {
        val app = RuntimeEnvironment.getApplication()
        MobSDK.init(app)
        // The operator code alone decides the type; op serves as the assertion message.
        for ((op, type) in listOf("46000" to 1, "46001" to 2, "46003" to 3)) {
            telephony(op)
            assertEquals(op, type, NetUtils.getOperatorType())
        }
        // The name follows the last operator set in the loop, "46003".
        assertEquals("CTCC", NetUtils.getCarrierName())
        // SimUtils reads the ICC id only with READ_PHONE_STATE granted and an active subscription.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfoList(listOf(
            SubscriptionInfoBuilder.newBuilder().setId(1).setIccId("89860312").setMcc("460").setMnc("03").buildSubscriptionInfo()))
        assertEquals("89860312", SimUtils.getIccId())

        // With mobile data off, the SIM counts as unusable: the type is -2, and the operator and
        // ICC id are empty.
        telephony("46003", data = false)
        assertEquals(-2, NetUtils.getOperatorType())
        assertEquals("", NetUtils.getOperator())
        assertEquals("", SimUtils.getIccId())
        telephony(null)
        assertEquals("NOSIM", NetUtils.getCarrierName())
    }
}
