/*
 * Holds one set of network-request measurements in public fields and, in buildSrpcRecord, copies
 * them into an AntTrackerNetworkEventFieldsPB and an AntTrackerNetworkSRPCPB built inside that
 * call. Callers set whichever fields they have and then call the method. The copy does no
 * validation, conversion or defaulting, so each slot receives the field's current value, null
 * included. Both records are local to the method, so each call builds a new pair from the state at
 * that moment.
 */
package com.alipay.anttracker.network.SRPC;

import com.alipay.anttracker.event.AntTrackerNetworkEventFieldsPB;

/**
 * Fields are numbered separately per type (Integer, String, Double, Long, Boolean), and a field's
 * number says nothing about which record slot it lands in.
 */
public class AntTrackerNetworkSRPCReporter {
    /**
     * Integer, String, Double and Long fields start as null, so any value not set before the copy
     * reaches its slot as null rather than as zero or an empty string.
     */
    public Integer intField1 = null;
    public String stringField1 = null;
    public String stringField2 = null;
    public String stringField3 = null;
    public Double doubleField1 = null;
    public Integer intField2 = null;
    public String stringField4 = null;
    public Integer intField3 = null;
    public Double doubleField2 = null;
    public Double doubleField3 = null;
    public String stringField5 = null;
    public Double doubleField4 = null;
    public String stringField6 = null;
    public Double doubleField5 = null;
    public String stringField7 = null;
    public Double doubleField6 = null;
    public Long longField1 = null;
    public String stringField8 = null;
    public Integer intField4 = null;
    public Integer intField5 = null;
    public String stringField9 = null;
    public Double doubleField7 = null;
    public String stringField10 = null;
    public String stringField11 = null;
    public String stringField12 = null;
    public Long longField2 = null;
    public Integer intField6 = null;
    public Integer intField7 = null;
    public Double doubleField8 = null;
    public Double doubleField9 = null;
    public Double doubleField10 = null;
    public Integer intField8 = null;
    public String stringField13 = null;
    public String stringField14 = null;
    public String stringField15 = null;
    public Integer intField9 = null;
    public Integer intField10 = null;
    public Double doubleField11 = null;
    public Double doubleField12 = null;
    public Double doubleField13 = null;
    public String stringField16 = null;
    public Double doubleField14 = null;
    public String stringField17 = null;
    public Double doubleField15 = null;
    public Integer intField11 = null;
    public Double doubleField16 = null;
    public String stringField18 = null;
    public String stringField19 = null;
    public String stringField20 = null;
    /**
     * Unlike the other fields, the Boolean flags start as false, so an unset flag is copied as
     * false; a flag is copied as null only if a caller assigns null to it.
     */
    public Boolean flagField1 = false;
    public Boolean flagField2 = false;
    public Boolean flagField3 = false;
    public Boolean flagField4 = false;
    public Boolean flagField5 = false;
    public Boolean flagField6 = false;
    public Boolean flagField7 = false;
    public Boolean flagField8 = false;
    public Boolean flagField9 = false;
    public Boolean flagField10 = false;
    public Boolean flagField11 = false;
    public Boolean flagField12 = false;
    public Boolean flagField13 = false;
    public Boolean flagField14 = false;
    public Boolean flagField15 = false;
    public Boolean flagField16 = false;
    public Boolean flagField17 = false;
    public Boolean flagField18 = false;
    public Boolean flagField19 = false;
    public Boolean flagField20 = false;
    public Boolean flagField21 = false;
    public Boolean flagField22 = false;
    public Boolean flagField23 = false;
    public Boolean flagField24 = false;
    public Boolean flagField25 = false;
    public Boolean flagField26 = false;
    public Boolean flagField27 = false;
    public Boolean flagField28 = false;
    public Boolean flagField29 = false;

    // Copies the collected values into fresh event and SRPC records.
    public void buildSrpcRecord() {
        // Each of the 78 fields is copied exactly once: stringField5 goes to the event record and
        // the other 77 to the SRPC record (26 + 26 + 25 slots).
        AntTrackerNetworkEventFieldsPB antTrackerNetworkEventFieldsPB = new AntTrackerNetworkEventFieldsPB();
        // stringField5 is the only field sent to the event record.
        antTrackerNetworkEventFieldsPB.a = this.stringField5;
        AntTrackerNetworkSRPCPB antTrackerNetworkSRPCPB = new AntTrackerNetworkSRPCPB();
        // Slots are filled in a fixed order unrelated to field declaration order; for example, c
        // takes longField1 and z takes intField1. When adding or moving a field, find its slot
        // from the assignment line, not from its number.
        antTrackerNetworkSRPCPB.a = this.stringField6;
        antTrackerNetworkSRPCPB.b = this.stringField7;
        antTrackerNetworkSRPCPB.c = this.longField1;
        antTrackerNetworkSRPCPB.d = this.stringField8;
        antTrackerNetworkSRPCPB.e = this.intField5;
        antTrackerNetworkSRPCPB.f = this.doubleField7;
        antTrackerNetworkSRPCPB.g = this.stringField11;
        antTrackerNetworkSRPCPB.h = this.longField2;
        antTrackerNetworkSRPCPB.i = this.intField6;
        antTrackerNetworkSRPCPB.j = this.intField7;
        antTrackerNetworkSRPCPB.k = this.doubleField9;
        antTrackerNetworkSRPCPB.l = this.doubleField10;
        antTrackerNetworkSRPCPB.m = this.intField8;
        antTrackerNetworkSRPCPB.n = this.stringField13;
        // Flags are interleaved with the value fields rather than grouped, starting with
        // flagField1 at o, then v, w, and A through E.
        antTrackerNetworkSRPCPB.o = this.flagField1;
        antTrackerNetworkSRPCPB.p = this.stringField15;
        antTrackerNetworkSRPCPB.q = this.intField9;
        antTrackerNetworkSRPCPB.r = this.intField10;
        antTrackerNetworkSRPCPB.s = this.doubleField12;
        antTrackerNetworkSRPCPB.t = this.stringField16;
        antTrackerNetworkSRPCPB.u = this.stringField17;
        antTrackerNetworkSRPCPB.v = this.flagField2;
        antTrackerNetworkSRPCPB.w = this.flagField3;
        antTrackerNetworkSRPCPB.x = this.doubleField16;
        antTrackerNetworkSRPCPB.y = this.stringField19;
        antTrackerNetworkSRPCPB.z = this.intField1;
        antTrackerNetworkSRPCPB.A = this.flagField4;
        antTrackerNetworkSRPCPB.B = this.flagField5;
        antTrackerNetworkSRPCPB.C = this.flagField6;
        antTrackerNetworkSRPCPB.D = this.flagField7;
        antTrackerNetworkSRPCPB.E = this.flagField8;
        // stringField1 through stringField4 all land in the upper-case range (F, H, K, O), while
        // stringField6 opened the lower-case range at a.
        antTrackerNetworkSRPCPB.F = this.stringField1;
        antTrackerNetworkSRPCPB.G = this.flagField9;
        antTrackerNetworkSRPCPB.H = this.stringField2;
        antTrackerNetworkSRPCPB.I = this.flagField10;
        antTrackerNetworkSRPCPB.J = this.flagField11;
        antTrackerNetworkSRPCPB.K = this.stringField3;
        antTrackerNetworkSRPCPB.L = this.doubleField1;
        antTrackerNetworkSRPCPB.M = this.intField2;
        antTrackerNetworkSRPCPB.N = this.flagField12;
        antTrackerNetworkSRPCPB.O = this.stringField4;
        antTrackerNetworkSRPCPB.P = this.flagField13;
        antTrackerNetworkSRPCPB.Q = this.flagField14;
        antTrackerNetworkSRPCPB.R = this.flagField15;
        antTrackerNetworkSRPCPB.S = this.flagField16;
        // intField3 lands in T while intField4 waits until d0, so fields with neighbouring numbers
        // and the same type can sit far apart.
        antTrackerNetworkSRPCPB.T = this.intField3;
        antTrackerNetworkSRPCPB.U = this.flagField17;
        antTrackerNetworkSRPCPB.V = this.flagField18;
        antTrackerNetworkSRPCPB.W = this.flagField19;
        antTrackerNetworkSRPCPB.X = this.doubleField2;
        antTrackerNetworkSRPCPB.Y = this.doubleField3;
        antTrackerNetworkSRPCPB.Z = this.doubleField4;
        // After Z the slot names go on as a0 through y0; any new slot continues after y0.
        antTrackerNetworkSRPCPB.a0 = this.doubleField5;
        antTrackerNetworkSRPCPB.b0 = this.doubleField6;
        antTrackerNetworkSRPCPB.c0 = this.flagField20;
        antTrackerNetworkSRPCPB.d0 = this.intField4;
        antTrackerNetworkSRPCPB.e0 = this.stringField9;
        antTrackerNetworkSRPCPB.f0 = this.stringField10;
        antTrackerNetworkSRPCPB.g0 = this.stringField12;
        antTrackerNetworkSRPCPB.h0 = this.flagField21;
        antTrackerNetworkSRPCPB.i0 = this.flagField22;
        // doubleField8 lands in j0 although doubleField7 went to f and doubleField9 to k, so slot
        // order does not follow field numbering even within one type.
        antTrackerNetworkSRPCPB.j0 = this.doubleField8;
        antTrackerNetworkSRPCPB.k0 = this.flagField23;
        antTrackerNetworkSRPCPB.l0 = this.flagField24;
        antTrackerNetworkSRPCPB.m0 = this.flagField25;
        antTrackerNetworkSRPCPB.n0 = this.flagField26;
        antTrackerNetworkSRPCPB.o0 = this.stringField14;
        antTrackerNetworkSRPCPB.p0 = this.flagField27;
        antTrackerNetworkSRPCPB.q0 = this.flagField28;
        antTrackerNetworkSRPCPB.r0 = this.doubleField11;
        antTrackerNetworkSRPCPB.s0 = this.doubleField13;
        antTrackerNetworkSRPCPB.t0 = this.doubleField14;
        antTrackerNetworkSRPCPB.u0 = this.flagField29;
        antTrackerNetworkSRPCPB.v0 = this.doubleField15;
        antTrackerNetworkSRPCPB.w0 = this.intField11;
        antTrackerNetworkSRPCPB.x0 = this.stringField18;
        // stringField20 is the last field copied; together with stringField5 above, this accounts
        // for all 20 String fields.
        antTrackerNetworkSRPCPB.y0 = this.stringField20;
    }
}
