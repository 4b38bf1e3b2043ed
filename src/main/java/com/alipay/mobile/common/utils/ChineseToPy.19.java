package com.alipay.mobile.common.utils;

/**
 * Each helper here rebuilds a char array from an int key through a chain of XOR steps.
 */
public class ChineseToPy {
    /**
     * Every element ends up as the low 16 bits of key XOR a fixed per-index constant, because each
     * step XORs an already-filled element with a literal. So two keys that differ by d give arrays
     * whose chars all differ by the low 16 bits of d. For example, key and key ^ 1 differ only in
     * bit 0 of each char.
     */
    private static char[] xorChunk1(int key) {
        char[] f = new char[23];
        // Only the low 16 bits of key matter, since the (char) cast drops the rest. Keys that
        // differ above bit 15 produce the same array.
        f[15] = (char) (key ^ 0x6a26);
        f[2] = (char) (f[15] ^ 0xffffde3e);
        f[19] = (char) (f[15] ^ 0x2f1b);
        f[18] = (char) (f[2] ^ 0xfffff0ca);
        f[22] = (char) (f[19] ^ 0xffffee8a);
        f[3] = (char) (f[18] ^ 0xffffebf9);
        f[4] = (char) (f[19] ^ 0x1cd7);
        f[10] = (char) (f[18] ^ 0x2867);
        f[6] = (char) (f[4] ^ 0xffffed94);
        f[7] = (char) (f[4] ^ 0x36ac);
        f[9] = (char) (f[4] ^ 0x52f);
        f[1] = (char) (f[19] ^ 0x2d53);
        f[0] = (char) (f[1] ^ 0x3afb);
        f[5] = (char) (f[6] ^ 0x16dc);
        f[20] = (char) (f[9] ^ 0xfffff8b7);
        f[12] = (char) (f[4] ^ 0xe45);
        f[14] = (char) (f[20] ^ 0xffffc201);
        f[8] = (char) (f[1] ^ 0x1d07);
        f[11] = (char) (f[19] ^ 0x1fd2);
        f[17] = (char) (f[1] ^ 0xffffc242);
        f[13] = (char) (f[17] ^ 0xffffc255);
        f[16] = (char) (f[22] ^ 0xfffff101);
        f[21] = (char) (f[19] ^ 0xfffff7fb);
        // A new array is built on every call, so callers may change the returned chars without
        // touching later results.
        return f;
    }

    /**
     * Short chunks follow the same rule as the long ones. One element is seeded from key, and the
     * rest are XORed from it with small literals that flip only low bits.
     */
    private static char[] xorChunk2(int key) {
        char[] s = new char[4];
        s[0] = (char) (key ^ 0x1b5e);
        // s[3] must be set before s[1], and s[1] before s[2], because each reads the one just
        // written.
        s[3] = (char) (s[0] ^ 43);
        s[1] = (char) (s[3] ^ 6);
        s[2] = (char) (s[1] ^ 15);
        return s;
    }

    /**
     * Here the seed goes into i[0], but the chain runs through i[2] before i[1]. Swapping these
     * lines would leave i[1] built from a zero char.
     */
    private static char[] xorChunk3(int key) {
        char[] i = new char[3];
        i[0] = (char) (key ^ 0x3763);
        i[2] = (char) (i[0] ^ 63);
        i[1] = (char) (i[2] ^ 7);
        return i;
    }

    /**
     * The seed sits in the last slot, m[3]. The index that receives key is not always 0.
     */
    private static char[] xorChunk4(int key) {
        char[] m = new char[4];
        m[3] = (char) (key ^ 0x4c77);
        m[1] = (char) (m[3] ^ 27);
        m[0] = (char) (m[3] ^ 38);
        m[2] = (char) (m[1] ^ 20);
        return m;
    }

    /**
     * a[3] feeds both a[1] and a[2], and those two then feed a[0] and a[4]. Both middle steps must
     * come before the last two.
     */
    private static char[] xorChunk5(int key) {
        char[] a = new char[5];
        a[3] = (char) (key ^ 0x789a);
        a[1] = (char) (a[3] ^ 6);
        a[2] = (char) (a[3] ^ 1);
        a[0] = (char) (a[1] ^ 50);
        a[4] = (char) (a[2] ^ 8);
        return a;
    }

    private static char[] xorChunk6(int key) {
        char[] j = new char[10];
        j[1] = (char) (key ^ 0x20a1);
        j[8] = (char) (j[1] ^ 0xffffdb9b);
        j[9] = (char) (j[8] ^ 0x1150);
        j[5] = (char) (j[8] ^ 0xffffdb41);
        j[3] = (char) (j[1] ^ 0x374f);
        j[0] = (char) (j[3] ^ 0xfffff69e);
        j[2] = (char) (j[3] ^ 0x151);
        j[4] = (char) (j[1] ^ 0x15cc);
        j[7] = (char) (j[5] ^ 0xe5b);
        j[6] = (char) (j[5] ^ 0xffffc134);
        return j;
    }

    /**
     * The cast keeps only the low 16 bits of the XOR. The 0xfffff179 seed mask therefore behaves
     * like 0xf179.
     */
    private static char[] xorChunk7(int key) {
        char[] d = new char[3];
        d[0] = (char) (key ^ 0xfffff179);
        d[2] = (char) (d[0] ^ 34);
        d[1] = (char) (d[2] ^ 8);
        return d;
    }

    private static char[] xorChunk8(int key) {
        char[] k = new char[3];
        k[2] = (char) (key ^ 0x33e0);
        k[0] = (char) (k[2] ^ 35);
        k[1] = (char) (k[2] ^ 14);
        return k;
    }

    /**
     * Same scheme as xorChunk1, seeded at l[8]. Several later lines read l[0], l[10], l[16] and
     * l[21], so those assignments must stay ahead of their readers.
     */
    private static char[] xorChunk9(int key) {
        char[] l = new char[23];
        l[8] = (char) (key ^ 0x83f);
        l[20] = (char) (l[8] ^ 0xffffe716);
        l[4] = (char) (l[8] ^ 0x3f4f);
        l[3] = (char) (l[8] ^ 0x3c0e);
        l[16] = (char) (l[4] ^ 0x2b93);
        l[10] = (char) (l[3] ^ 0xffffc849);
        l[21] = (char) (l[4] ^ 0xffffcfd2);
        l[15] = (char) (l[21] ^ 0xfffff60d);
        l[0] = (char) (l[8] ^ 0xfffffb62);
        l[9] = (char) (l[10] ^ 0xfffff8b2);
        l[1] = (char) (l[3] ^ 0xffffdf45);
        l[19] = (char) (l[8] ^ 0x119e);
        l[11] = (char) (l[19] ^ 0xfffff659);
        l[6] = (char) (l[20] ^ 0xffffefe8);
        l[17] = (char) (l[0] ^ 0x1069);
        l[18] = (char) (l[15] ^ 0x15e4);
        l[12] = (char) (l[0] ^ 0xffffc9d4);
        l[14] = (char) (l[16] ^ 0x2fe6);
        l[22] = (char) (l[12] ^ 0xffffc063);
        l[2] = (char) (l[16] ^ 0x14ce);
        l[13] = (char) (l[10] ^ 0x1aaf);
        l[7] = (char) (l[13] ^ 0xffffe4ac);
        l[5] = (char) (l[10] ^ 0xfffff672);
        return l;
    }

    private static char[] xorChunk10(int key) {
        char[] h = new char[3];
        h[2] = (char) (key ^ 0x77f2);
        h[1] = (char) (h[2] ^ 11);
        h[0] = (char) (h[2] ^ 57);
        return h;
    }

    private static char[] xorChunk11(int key) {
        char[] o = new char[3];
        o[1] = (char) (key ^ 0x809);
        o[0] = (char) (o[1] ^ 37);
        o[2] = (char) (o[1] ^ 12);
        return o;
    }

    /**
     * A single char, so the result is just key ^ 0x7079 truncated to 16 bits, with no chain to
     * keep in order.
     */
    private static char[] xorChunk12(int key) {
        return new char[]{(char) (key ^ 0x7079)};
    }

    /**
     * Seeded at q[3]. q[15] acts as a hub for five later elements, so it has to be filled second.
     */
    private static char[] xorChunk13(int key) {
        char[] q = new char[16];
        q[3] = (char) (key ^ 0x2c6c);
        q[1] = (char) (q[3] ^ 0xfffffb77);
        q[15] = (char) (q[3] ^ 0xd7f);
        q[10] = (char) (q[15] ^ 0xfffff54c);
        q[9] = (char) (q[15] ^ 0x21c6);
        q[5] = (char) (q[15] ^ 0xffffe0c5);
        q[2] = (char) (q[1] ^ 0xffffd4d2);
        q[6] = (char) (q[15] ^ 0x21c7);
        q[7] = (char) (q[10] ^ 0xffffe1ed);
        q[4] = (char) (q[7] ^ 0x185d);
        q[12] = (char) (q[3] ^ 0x1336);
        q[0] = (char) (q[9] ^ 0xffffc81c);
        q[14] = (char) (q[7] ^ 0x1ad9);
        q[8] = (char) (q[6] ^ 0xffffc1c3);
        q[13] = (char) (q[4] ^ 0xfffffa58);
        q[11] = (char) (q[15] ^ 0x592);
        return q;
    }

    private static char[] xorChunk14(int key) {
        char[] r = new char[4];
        r[2] = (char) (key ^ 0xffffeaec);
        r[0] = (char) (r[2] ^ 47);
        r[1] = (char) (r[2] ^ 20);
        r[3] = (char) (r[1] ^ 27);
        return r;
    }

    /**
     * Seeded at n[0]. n[14] and n[10] are intermediate hubs that later lines depend on, and n[1]
     * must be set before n[12] reads it.
     */
    private static char[] xorChunk15(int key) {
        char[] n = new char[15];
        n[0] = (char) (key ^ 0x6957);
        n[8] = (char) (n[0] ^ 0xa05);
        n[14] = (char) (n[0] ^ 0xffffcf33);
        n[5] = (char) (n[14] ^ 0xffffcaa3);
        n[9] = (char) (n[14] ^ 0xabf);
        n[13] = (char) (n[0] ^ 0xffffc907);
        n[10] = (char) (n[14] ^ 0xffffecb0);
        n[7] = (char) (n[10] ^ 0x2e2a);
        n[11] = (char) (n[10] ^ 0xdc6);
        n[4] = (char) (n[5] ^ 0x383);
        n[1] = (char) (n[11] ^ 0x3463);
        n[12] = (char) (n[1] ^ 0x3368);
        n[6] = (char) (n[10] ^ 0x2204);
        n[2] = (char) (n[8] ^ 0x2cb8);
        n[3] = (char) (n[10] ^ 0x2236);
        return n;
    }

    private static char[] xorChunk16(int key) {
        char[] p = new char[3];
        p[0] = (char) (key ^ 0xf01);
        p[1] = (char) (p[0] ^ 39);
        p[2] = (char) (p[0] ^ 59);
        return p;
    }

    /**
     * u[7] is set from u[6] and then feeds most of the rest, while u[3] feeds u[2] and u[4]. Keep
     * those two lines ahead of their users.
     */
    private static char[] xorChunk17(int key) {
        char[] u = new char[8];
        u[6] = (char) (key ^ 0x7a45);
        u[7] = (char) (u[6] ^ 0xfffff168);
        u[5] = (char) (u[7] ^ 0xffffc89a);
        u[3] = (char) (u[7] ^ 0xffffc8aa);
        u[1] = (char) (u[7] ^ 0xffffc288);
        u[2] = (char) (u[3] ^ 0xbbf);
        u[4] = (char) (u[3] ^ 57);
        u[0] = (char) (u[7] ^ 0xffffc2f0);
        return u;
    }

    /**
     * This is the longest chain, at 66 chars and seeded at t[41]. Dependencies reach several steps
     * deep (t[41] → t[25] → t[37] → t[3] → t[34]). When editing, check that every right-hand index
     * is assigned above the line that reads it.
     */
    private static char[] xorChunk18(int key) {
        char[] t = new char[66];
        t[41] = (char) (key ^ 0x54e7);
        t[25] = (char) (t[41] ^ 0xffffcb0a);
        t[45] = (char) (t[41] ^ 0xffffd871);
        t[37] = (char) (t[25] ^ 0x183a);
        t[61] = (char) (t[41] ^ 0x2ff);
        t[3] = (char) (t[37] ^ 0x3521);
        t[30] = (char) (t[45] ^ 0x306e);
        t[14] = (char) (t[61] ^ 0xfffff392);
        t[16] = (char) (t[30] ^ 0xffffed04);
        t[46] = (char) (t[41] ^ 0xffffd89b);
        t[5] = (char) (t[25] ^ 0x102);
        t[1] = (char) (t[61] ^ 0xffffedce);
        t[8] = (char) (t[16] ^ 0xffffe6c2);
        t[22] = (char) (t[1] ^ 0xffffe64d);
        t[51] = (char) (t[61] ^ 0xfffff2de);
        t[55] = (char) (t[37] ^ 0x3ed6);
        t[24] = (char) (t[61] ^ 0xffffc8aa);
        t[0] = (char) (t[41] ^ 0xffffe314);
        t[44] = (char) (t[25] ^ 0x1900);
        t[17] = (char) (t[16] ^ 0x1e40);
        t[53] = (char) (t[25] ^ 0x285f);
        t[58] = (char) (t[30] ^ 0xdbd);
        t[18] = (char) (t[1] ^ 0xeed);
        t[43] = (char) (t[46] ^ 0xffffd9e2);
        t[32] = (char) (t[17] ^ 0xffffc053);
        t[28] = (char) (t[55] ^ 0x11e1);
        t[42] = (char) (t[14] ^ 0xfffff11c);
        t[4] = (char) (t[45] ^ 0x5c1);
        t[20] = (char) (t[37] ^ 0x2e7a);
        t[11] = (char) (t[51] ^ 0x1ce1);
        t[60] = (char) (t[16] ^ 0x1990);
        t[57] = (char) (t[1] ^ 0x1240);
        // XOR with 0xc flips only bits 2 and 3. So t[52] differs from t[51] just in those bits.
        t[52] = (char) (t[51] ^ 0xc);
        t[34] = (char) (t[3] ^ 0xef9);
        t[54] = (char) (t[1] ^ 0x35e);
        t[19] = (char) (t[5] ^ 0x374b);
        t[48] = (char) (t[22] ^ 0xffffe0b0);
        t[21] = (char) (t[52] ^ 0xffffeeb7);
        t[6] = (char) (t[16] ^ 0xffffd0d4);
        t[7] = (char) (t[51] ^ 0x1b2c);
        t[33] = (char) (t[7] ^ 0x37b);
        t[9] = (char) (t[11] ^ 0x444);
        t[15] = (char) (t[61] ^ 0xffffdbfa);
        t[38] = (char) (t[54] ^ 0xffffeaf5);
        t[2] = (char) (t[53] ^ 0xf48);
        t[50] = (char) (t[15] ^ 0x23e0);
        t[10] = (char) (t[46] ^ 0xde6);
        t[39] = (char) (t[9] ^ 0xffffee25);
        t[27] = (char) (t[46] ^ 0x5c1);
        t[23] = (char) (t[24] ^ 0x12dc);
        t[59] = (char) (t[3] ^ 0x1a81);
        t[65] = (char) (t[52] ^ 0xffffeab4);
        t[63] = (char) (t[55] ^ 0x144b);
        t[56] = (char) (t[48] ^ 0xffffedc1);
        t[35] = (char) (t[7] ^ 0xffffe4ad);
        t[62] = (char) (t[37] ^ 0xffffd025);
        t[29] = (char) (t[11] ^ 0x3ea3);
        t[13] = (char) (t[53] ^ 0xc39);
        t[47] = (char) (t[20] ^ 0x1515);
        t[26] = (char) (t[41] ^ 0xffffd024);
        t[64] = (char) (t[18] ^ 0xfffff91a);
        t[40] = (char) (t[8] ^ 0xffffe3d3);
        t[49] = (char) (t[38] ^ 0x1801);
        t[12] = (char) (t[15] ^ 0x449);
        t[31] = (char) (t[19] ^ 0xfffff68c);
        t[36] = (char) (t[17] ^ 0xffffd1c3);
        return t;
    }

    private static char[] xorChunk19(int key) {
        char[] v = new char[3];
        v[2] = (char) (key ^ 0xffff98de);
        v[0] = (char) (v[2] ^ 58);
        v[1] = (char) (v[2] ^ 8);
        return v;
    }

    /**
     * The seed mask 0x100 flips a single bit of key. After that, w[0] and w[2] each start their
     * own sub-chain.
     */
    private static char[] xorChunk20(int key) {
        char[] w = new char[7];
        w[4] = (char) (key ^ 0x100);
        w[2] = (char) (w[4] ^ 0xffffe2ac);
        w[0] = (char) (w[4] ^ 0x23fe);
        w[1] = (char) (w[0] ^ 0xf36);
        w[3] = (char) (w[2] ^ 0xffffc4b8);
        w[5] = (char) (w[0] ^ 0x390d);
        w[6] = (char) (w[0] ^ 0xffffd1b8);
        return w;
    }

    private static char[] xorChunk21(int key) {
        char[] x = new char[3];
        x[0] = (char) (key ^ 0xfffffe83);
        x[2] = (char) (x[0] ^ 47);
        x[1] = (char) (x[2] ^ 12);
        return x;
    }

    private static char[] xorChunk22(int key) {
        char[] b = new char[3];
        b[2] = (char) (key ^ 0xffff96e8);
        b[1] = (char) (b[2] ^ 14);
        b[0] = (char) (b[2] ^ 33);
        return b;
    }

    /**
     * 488 is decimal here, not hex. c[1] and c[0] differ by the bits of 0x1e8.
     */
    private static char[] xorChunk23(int key) {
        char[] c = new char[2];
        c[0] = (char) (key ^ 0x4272);
        c[1] = (char) (c[0] ^ 488);
        return c;
    }

    private static char[] xorChunk24(int key) {
        char[] y = new char[4];
        y[1] = (char) (key ^ 0xfffffb7a);
        y[2] = (char) (y[1] ^ 11);
        y[3] = (char) (y[1] ^ 2);
        y[0] = (char) (y[3] ^ 44);
        return y;
    }

    private static char[] xorChunk25(int key) {
        char[] f2 = new char[4];
        f2[0] = (char) (key ^ 0x7421);
        f2[3] = (char) (f2[0] ^ 55);
        f2[1] = (char) (f2[0] ^ 49);
        f2[2] = (char) (f2[1] ^ 15);
        return f2;
    }

    /**
     * Seeded at g2[1]. g2[12], g2[14] and g2[16] are intermediate sources, so their lines must
     * precede the lines that read them.
     */
    private static char[] xorChunk26(int key) {
        char[] g2 = new char[19];
        g2[1] = (char) (key ^ 0xffffa65b);
        g2[12] = (char) (g2[1] ^ 0x63b);
        g2[10] = (char) (g2[12] ^ 0x34ce);
        g2[9] = (char) (g2[12] ^ 0x9a8);
        g2[6] = (char) (g2[9] ^ 0xfffffc06);
        g2[0] = (char) (g2[1] ^ 0x190);
        g2[8] = (char) (g2[12] ^ 0x149e);
        g2[5] = (char) (g2[1] ^ 0xffffe1d8);
        g2[15] = (char) (g2[12] ^ 0xb0d);
        g2[16] = (char) (g2[0] ^ 0x1ad3);
        g2[2] = (char) (g2[10] ^ 0x37f);
        g2[7] = (char) (g2[1] ^ 0x379d);
        g2[4] = (char) (g2[6] ^ 0xffffe56e);
        g2[14] = (char) (g2[16] ^ 0x1425);
        g2[3] = (char) (g2[14] ^ 0x5f3);
        g2[18] = (char) (g2[2] ^ 0xffffc63c);
        g2[13] = (char) (g2[14] ^ 0xe1);
        g2[17] = (char) (g2[2] ^ 0x36f8);
        g2[11] = (char) (g2[16] ^ 0xfffff266);
        return g2;
    }

    /**
     * 42 chars seeded at h2[14]. h2[36] and h2[19] fan out to many later elements, so reordering
     * near the top affects most of the array.
     */
    private static char[] xorChunk27(int key) {
        char[] h2 = new char[42];
        h2[14] = (char) (key ^ 0x2826);
        h2[36] = (char) (h2[14] ^ 0x67c);
        h2[40] = (char) (h2[14] ^ 0xffffe908);
        h2[19] = (char) (h2[36] ^ 0x346c);
        h2[16] = (char) (h2[36] ^ 0x465);
        h2[5] = (char) (h2[19] ^ 0xffffd28d);
        h2[15] = (char) (h2[16] ^ 0xfffffd26);
        h2[9] = (char) (h2[36] ^ 0x275e);
        h2[10] = (char) (h2[16] ^ 0xfffff391);
        h2[41] = (char) (h2[15] ^ 0xffffebfe);
        h2[32] = (char) (h2[14] ^ 0xfffff5c2);
        h2[39] = (char) (h2[14] ^ 0xfffffbf8);
        h2[35] = (char) (h2[36] ^ 0x1611);
        h2[17] = (char) (h2[19] ^ 0xffffd178);
        h2[1] = (char) (h2[19] ^ 0x3f2a);
        h2[8] = (char) (h2[39] ^ 0x1882);
        h2[0] = (char) (h2[5] ^ 0xfffffdb4);
        h2[27] = (char) (h2[36] ^ 0xffffea3c);
        h2[2] = (char) (h2[36] ^ 0xfffffdae);
        h2[38] = (char) (h2[0] ^ 0x1373);
        h2[22] = (char) (h2[36] ^ 0x3909);
        h2[26] = (char) (h2[10] ^ 0x1c75);
        h2[20] = (char) (h2[32] ^ 0xfffff1be);
        h2[4] = (char) (h2[17] ^ 0xffffdf77);
        h2[6] = (char) (h2[19] ^ 0x2632);
        h2[11] = (char) (h2[8] ^ 0x1897);
        h2[7] = (char) (h2[4] ^ 0x1d9c);
        h2[31] = (char) (h2[15] ^ 0xfffff129);
        // A decimal literal among hex ones. 61 flips only low bits of h2[2].
        h2[12] = (char) (h2[2] ^ 61);
        h2[28] = (char) (h2[15] ^ 0xfffff3cd);
        h2[13] = (char) (h2[22] ^ 0x264);
        h2[21] = (char) (h2[40] ^ 0xffffed1d);
        h2[25] = (char) (h2[1] ^ 0xffffe0ec);
        h2[23] = (char) (h2[2] ^ 0xffffdbeb);
        h2[34] = (char) (h2[27] ^ 0xa2c);
        h2[18] = (char) (h2[12] ^ 0xffffcca2);
        h2[29] = (char) (h2[4] ^ 0xfce);
        h2[30] = (char) (h2[25] ^ 0xffffe227);
        h2[33] = (char) (h2[20] ^ 0xf14);
        h2[37] = (char) (h2[30] ^ 0xffffe01a);
        h2[24] = (char) (h2[41] ^ 0xffffedbc);
        h2[3] = (char) (h2[7] ^ 0xffffda1a);
        return h2;
    }

    private static char[] xorChunk28(int key) {
        char[] i2 = new char[10];
        i2[1] = (char) (key ^ 0xfffff36f);
        i2[7] = (char) (i2[1] ^ 0xffffc27d);
        i2[8] = (char) (i2[7] ^ 0xffffcc37);
        i2[2] = (char) (i2[1] ^ 0xffffe87c);
        i2[0] = (char) (i2[7] ^ 0x3611);
        i2[6] = (char) (i2[1] ^ 0xfffff377);
        i2[4] = (char) (i2[0] ^ 0xfffff21a);
        i2[3] = (char) (i2[0] ^ 0x89);
        i2[5] = (char) (i2[4] ^ 0x1dfe);
        i2[9] = (char) (i2[3] ^ 0xffffec08);
        return i2;
    }

    /**
     * A single char with no dependencies. The 0xffff prefix of the mask is dropped by the cast.
     */
    private static char[] xorChunk29(int key) {
        return new char[]{(char) (key ^ 0xffffc018)};
    }

    private static char[] xorChunk30(int key) {
        char[] j2 = new char[3];
        j2[0] = (char) (key ^ 0x60ce);
        j2[1] = (char) (j2[0] ^ 50);
        j2[2] = (char) (j2[0] ^ 62);
        return j2;
    }

    private static char[] xorChunk31(int key) {
        char[] k2 = new char[2];
        k2[1] = (char) (key ^ 0xffffc6b9);
        k2[0] = (char) (k2[1] ^ 54);
        return k2;
    }

    private static char[] xorChunk32(int key) {
        char[] l2 = new char[4];
        l2[1] = (char) (key ^ 0x1ffb);
        l2[3] = (char) (l2[1] ^ 2);
        l2[2] = (char) (l2[3] ^ 9);
        l2[0] = (char) (l2[3] ^ 41);
        return l2;
    }

    /**
     * 11417 is a decimal literal. After the cast, m2[1] is m2[0] XOR that value's low 16 bits.
     */
    private static char[] xorChunk33(int key) {
        char[] m2 = new char[2];
        m2[0] = (char) (key ^ 0xffffb4ed);
        m2[1] = (char) (m2[0] ^ 11417);
        return m2;
    }

}
