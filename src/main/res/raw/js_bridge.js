/* The lite web container's JS bridge script, injected into a page once it has loaded. */
