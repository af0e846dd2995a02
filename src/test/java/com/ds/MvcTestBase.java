package com.ds;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Posts to the controllers on the real application context, as the front end does.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class MvcTestBase {

    @Autowired
    protected MockMvc mvc;

    /** Posts form parameters given as name, value pairs and expects 200. */
    protected ResultActions form(String path, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(path);
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request).andExpect(status().isOk());
    }

    /** Posts a JSON body and expects 200. */
    protected ResultActions json(String path, String body) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk());
    }
}
