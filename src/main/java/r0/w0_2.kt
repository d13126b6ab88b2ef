package r0

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * 遍历 View 树的协程生成器。
 * 先发出自身，再递归发出所有子 View。
 */
class w0_2(@JvmField val h: View) {

    suspend fun SequenceScope<View>.invokeSuspend() {
        // 第一步：先发出自身
        yield(h)

        // 第二步：如果自身是 ViewGroup，递归发出所有子 View
        if (h is ViewGroup) {
            // descendants leaves out h itself, so h is emitted exactly once and first.
            yieldAll(h.descendants)
        }
    }
}
