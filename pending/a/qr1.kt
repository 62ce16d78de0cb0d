/*
 * Draws in one of two ways, chosen by whether r is the very instance a31.d_2. On that path o and p
 * go straight to nk6 calls. Any other r gets a bd0 cached in u, which is rebuilt only when the
 * draw size, layout direction or r changes, and then goes to lq0 calls. m0 clears that cache.
 */
package a

class qr1 : eqc(), lk6, pad, zih {
    var o: Long = 0L
    var p: bl2? = null
    var q: Float = 0f
    lateinit var r: nyh
    var s: Long = 0L
    var t: r7b? = null
    var u: bd0? = null
    var v: nyh? = null
    var w: bd0? = null

    override fun U(k8b1: k8b) {
        val drawScope = k8b1.a_3
        // This tests identity, not equality, so an equal but distinct r takes the cached-outline
        // path.
        if (r === a31.d_2) {
            if (!m74.c(o, m74.g)) {
                nk6.h0(k8b1, o, 0L, 0L, 0.0f, 126)
            }
            val p = this.p
            if (p != null) {
                nk6.g(k8b1, p, 0L, 0L, q, null, 118)
            }
        } else {
            val outline: bd0?
            // Reuse the cached outline while size, layout direction and shape are unchanged
            if (y3i.a(drawScope.e(), s) && k8b1.layoutDirection == t && v == r) {
                outline = this.u!!
            } else {
                auf.F(this, n9(17, this, k8b1))
                // The fresh outline is read from w after auf.F returns, and w is cleared so a
                // later rebuild can't pick up this value.
                outline = w
                w = null
            }
            this.u = outline
            s = drawScope.e()
            t = k8b1.layoutDirection
            v = r
            outline!!
            if (!m74.c(o, m74.g)) {
                lq0.O(k8b1, outline, o)
            }
            val p = this.p
            if (p != null) {
                lq0.N(k8b1, outline, p, q, null, 56)
            }
        }
        k8b1.b()
    }

    override fun e0(receiver: kjh) {
        ijh.f(receiver, r)
    }

    override val f: Boolean
        get() = false

    override fun m0() {
        // Drop the cached outline so that it is rebuilt on the next draw
        s = 9205357640488583168L
        t = null
        u = null
        v = null
        vb4.D(this)
    }
}
