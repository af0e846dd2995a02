// Stands in for the platform's action context: reads the current request's parameters and attributes.
package com.ds.context;

import com.ds.editor.ESDEditor;
import com.ds.editor.cmd.ESDChrome;
import jakarta.servlet.http.HttpServletRequest;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class ActionContext {

    public static final String CURR_CHROME_DRIVER = "$currChromeDriver";

    // The request parameter of that name, or null (also when no request is being handled).
    public Object getParams(String name) {
        HttpServletRequest request = currentRequest();
        return request == null || name == null ? null : request.getParameter(name);
    }

    // The editor's current browser under "$currChromeDriver"; otherwise the request attribute or,
    // failing that, the request parameter, converted to the given type where it can be.
    public Object Par(String name, Class<?> type) {
        if (CURR_CHROME_DRIVER.equals(name)) {
            return new ESDChrome(ESDEditor.getInstance().getCurrChromeDriver());
        }
        HttpServletRequest request = currentRequest();
        if (request == null || name == null) {
            return null;
        }
        Object value = request.getAttribute(name);
        if (value == null) {
            value = request.getParameter(name);
        }
        if (value != null && type != null && !type.isInstance(value)) {
            ConversionService conversion = DefaultConversionService.getSharedInstance();
            if (conversion.canConvert(value.getClass(), type)) {
                try {
                    value = conversion.convert(value, type);
                } catch (RuntimeException e) {
                    value = null;
                }
            }
        }
        return value;
    }

    private static HttpServletRequest currentRequest() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            return ((ServletRequestAttributes) attributes).getRequest();
        }
        return null;
    }
}
