package ui.home;

/**
 * Implemented by the component returned from generatedComponent to fill HomeFragment, called at most
 * once per instance.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
