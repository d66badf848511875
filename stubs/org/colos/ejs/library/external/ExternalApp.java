// Stand-in for the EJS runtime library's ExternalApp: only the type this program names.
package org.colos.ejs.library.external;

public interface ExternalApp { }
