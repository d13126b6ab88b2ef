/*
 * Base runtime exception that keeps the fragment involved in the error.
 */
package fragment.errors

import androidx.fragment.app.Fragment

abstract class FragmentException(
    val fragment: Fragment,
    message: String
) : RuntimeException(message)
