/*
 * Checks one search query end to end through the Apollo runtime. Its variables are written to JSON
 * as a request body would carry them, then a canned response is parsed back into the query's data
 * types, including nested fragments. The same ScalarTypeAdapters, with no custom scalars, serve
 * both directions.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.fragment.ContentFolderItemsFragment;
import app.fragment.ContentFolderListFragment;
import app.type.BrowseFilter;
import app.type.Kind;
import app.type.ProfileOrder;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.internal.json.JsonWriter;
import com.apollographql.apollo.response.OperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.util.Arrays;
import java.util.Collections;

import okio.Buffer;

import org.junit.Test;

/** The search query's variables go out and its answer comes back through the Apollo runtime. */
public class SearchQueryTest {
    /**
     * Shared by both connections in RESPONSE, so each page info reads hasNextPage true and end
     * cursor "c9".
     */
    private static final String PAGE = "{\"__typename\":\"PageInfo\",\"hasNextPage\":true,"
            + "\"hasPreviousPage\":false,\"startCursor\":\"c0\",\"endCursor\":\"c9\"}";
    /**
     * Each object carries __typename, which the parser checks against a fragment's type condition.
     */
    private static final String RESPONSE = "{\"data\":{"
            + "\"search\":{\"__typename\":\"ContentFolderList\",\"id\":\"list-1\",\"folders\":{"
            + "\"__typename\":\"ContentFolderConnection\",\"pageInfo\":" + PAGE + ",\"edges\":[{"
            + "\"__typename\":\"ContentFolderEdge\",\"node\":{\"__typename\":\"ContentFolder\","
            + "\"id\":\"folder-1\",\"title\":\"Movies\",\"kind\":\"SEARCH\",\"items\":{"
            + "\"__typename\":\"ContentFolderContentItemsConnection\",\"id\":\"items-1\","
            + "\"pageInfo\":" + PAGE + ",\"edges\":[]}}}]}},"
            + "\"searchKeywords\":{\"__typename\":\"SearchKeywords\",\"id\":\"kw\","
            + "\"items\":[\"news\",\"newsroom\"]}}}";

    @Test
    public void writesVariablesAndParsesResponseWithFragments() throws Exception {
        SearchQuery query = SearchQuery.builder().setKeyword("news")
                .setContext(ProfileOrder.builder().setProfileId("p1").build())
                .setFilter(BrowseFilter.builder().build()).setProfileId("p1")
                .setFirstFolders(5).setThumbnailHeight(180).build();
        ScalarTypeAdapters adapters = new ScalarTypeAdapters(Collections.emptyMap());

        // the variables as the runtime's server interceptor writes them into the request body
        Buffer body = new Buffer();
        JsonWriter json = JsonWriter.of(body);
        // The marshaller writes only the fields, so the test opens and closes the surrounding
        // object itself.
        json.beginObject();
        query.variables().marshaller().marshal(new InputFieldJsonWriter(json, adapters));
        json.endObject();
        json.close();
        // channelLogoWidth and channelLogoHeight were never set yet go out as 0, while the unset
        // "after" is absent from the value map, as the next asserts show.
        assertEquals("{\"keyword\":\"news\",\"context\":{\"profileId\":\"p1\"},\"filter\":{},"
                + "\"profileId\":\"p1\",\"firstFolders\":5,\"thumbnailHeight\":180,"
                + "\"channelLogoWidth\":0,\"channelLogoHeight\":0}", body.readUtf8());
        assertEquals(5, query.variables().valueMap().get("firstFolders"));
        assertFalse(query.variables().valueMap().containsKey("after"));

        // Parses from an okio Buffer; RESPONSE carries no errors entry, so hasErrors must be
        // false.
        Response<SearchQuery.Data> response = new OperationResponseParser<>(query,
                query.responseFieldMapper(), adapters).parse(new Buffer().writeUtf8(RESPONSE));
        assertFalse(response.hasErrors());
        SearchQuery.Data data = response.data();
        assertEquals(Arrays.asList("news", "newsroom"), data.getSearchKeywords().getItems());
        // The search field is read through its fragments rather than as plain fields;
        // getFragments() gives the fragment objects matched for this value.
        ContentFolderListFragment list = data.getSearch().getFragments().getContentFolderListFragment();
        assertEquals("list-1", list.getId());
        assertTrue(list.getFolders().getPageInfo().hasNextPage());
        assertEquals("c9", list.getFolders().getPageInfo().getEndCursor());
        // get(0) is valid because RESPONSE has exactly one folder edge.
        ContentFolderListFragment.Node folder = list.getFolders().getEdges().get(0).node();
        assertEquals("folder-1", folder.getId());
        assertEquals("Movies", folder.title());
        assertEquals(Kind.SEARCH, folder.getKind());
        // a fragment nested inside a fragment, read by its own type condition
        ContentFolderItemsFragment items = folder.getItems().getFragments().getContentFolderItemsFragment();
        assertEquals("items-1", items.getId());
        // The items connection's edges array is empty in RESPONSE, so the parsed list is empty
        // rather than null.
        assertEquals(0, items.getEdges().size());
    }
}
