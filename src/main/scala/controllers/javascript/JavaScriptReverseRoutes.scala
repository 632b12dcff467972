// JavaScript reverse routes that build the URLs of the feed controllers on the client side.

import play.api.mvc.{ PathBindable, JavascriptLiteral }
import play.api.routing.JavaScriptReverseRoute

package controllers.javascript {

  /**
   * Emits JavaScript source for building URLs on the client. Prefix and separator are spliced into
   * the script text when each route def is evaluated, so the browser receives them as fixed
   * literals.
   */
  class ReverseStringController(_prefix: => String) {
  
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }
  
  
    /**
     * With prefix "/app" the script returns _wA({method:"GET", url:"/app/" + "feeds/my_feed/"}),
     * and the two strings are joined in JavaScript at run time.
     */
    def headOfFeed: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.StringController.headOfFeed",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "feeds/my_feed/"})
        }
      """
    )
  
    /**
     * The first argument is the dotted name the route is published under. The script compares
     * forward with the rendered Boolean literals using ==, so a value loosely equal to neither
     * true nor false falls through both branches and the function returns undefined.
     */
    def getFeedPage: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.StringController.getFeedPage",
      """
        function(start,pageSize,forward) {
        
          if (forward == """ + implicitly[JavascriptLiteral[Boolean]].to(true) + """) {
            return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "feeds/my_feed/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("start", start) + "/forward/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("pageSize", pageSize)})
          }
        
          if (forward == """ + implicitly[JavascriptLiteral[Boolean]].to(false) + """) {
            return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "feeds/my_feed/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("start", start) + "/backward/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("pageSize", pageSize)})
          }
        
        }
      """
    )
  
  }

  class ReverseEventController(_prefix: => String) {
  
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }
  
  
    /**
     * The resulting URL ends in feeds/events with no trailing slash, matching the server-side head
     * route.
     */
    def headOfFeed: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.EventController.headOfFeed",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "feeds/events"})
        }
      """
    )
  
    /**
     * Each Int parameter goes through the JavaScript unbinder of PathBindable[Int]. That unbinder
     * is spliced in as a function expression and called with the key and the value, mirroring the
     * server-side unbind.
     */
    def getFeedPage: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.EventController.getFeedPage",
      """
        function(start,pageSize,forward) {
        
          if (forward == """ + implicitly[JavascriptLiteral[Boolean]].to(true) + """) {
            return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "feeds/events/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("start", start) + "/forward/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("pageSize", pageSize)})
          }
        
          if (forward == """ + implicitly[JavascriptLiteral[Boolean]].to(false) + """) {
            return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "feeds/events/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("start", start) + "/backward/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("pageSize", pageSize)})
          }
        
        }
      """
    )
  
  }


}
