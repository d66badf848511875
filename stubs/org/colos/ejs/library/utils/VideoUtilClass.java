// Stand-in for the EJS runtime library's VideoUtilClass: this program captures no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
