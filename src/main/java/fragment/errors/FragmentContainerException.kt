package fragment.errors

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * [kind] 1: the container is not a FragmentContainerView;
 * any other value: the fragment was added through a <fragment> tag.
 */
class FragmentContainerException(
    fragment: Fragment,
    val container: ViewGroup,
    kind: Int
) : FragmentException(
    fragment,
    when (kind) {
        /**
         * Only kind 1 gives this text; every other value, including 0 or negative, gets the tag
         * message.
         */
        1 -> "Attempting to add fragment $fragment to container $container which is" + " not a FragmentContainerView"
        else -> "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }
)
