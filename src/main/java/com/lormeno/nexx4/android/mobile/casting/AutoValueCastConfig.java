/*
 * Converts a casting configuration of eleven string values to and from a JSON object with Gson.
 * write() reads each value through the CastingConfig getters and emits it under a fixed name in a
 * fixed order. read() accepts those names in any order, collects them in local variables, and
 * builds an AutoValueCastConfig from them. Both directions take the String adapter from the Gson
 * passed to the adapter's constructor on first use and reuse it afterwards.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Concrete configuration value whose state lives entirely in the superclass; the constructor only
 * forwards the eleven strings. The arguments are positional and all of type String, so swapping
 * two of them here or in read() would put one value into another field without any error.
 */
final class AutoValueCastConfig extends CastConfigCustomData {
    AutoValueCastConfig(String jwtToken, String householdId, String profileId, String deviceId, String graphqlEndpoint,
                               String awsIdentityPoolId, String awsDomain, String awsRegion, String pathLic, String aesEncKey, String aesInitVector) {
        super(jwtToken, householdId, profileId, deviceId, graphqlEndpoint, awsIdentityPoolId, awsDomain, awsRegion, pathLic, aesEncKey, aesInitVector);
    }

    /**
     * Writes any CastingConfig but always reads back an AutoValueCastConfig. Unknown keys are
     * skipped and absent keys become null, so JSON with extra or fewer keys still parses.
     */
    public static final class CastConfigTypeAdapter extends TypeAdapter<CastingConfig> {
        /**
         * Used only to look up the String adapter the first time a non-null value is written or
         * read.
         */
        private final Gson gson;
        /**
         * Null until the first non-null value is handled. It is volatile so that a value stored by
         * one thread is visible to others. Each use copies it into a local variable, so the field
         * is read once per value.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public CastConfigTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, CastingConfig object) throws IOException {
            // A null config is written as a JSON null rather than an empty object, and read()
            // turns that null back into a null result.
            if(object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Names are written in a fixed order, but read() does not depend on that order.
            jsonWriter.beginObject();
            jsonWriter.name("jwtToken");
            // A null value goes through nullValue(), so whether the name appears in the output is
            // decided by the writer's serializeNulls setting. read() treats a JSON null and an
            // absent key the same way, so both outcomes read back as null.
            if(object.getJwtToken() == null) {
                jsonWriter.nullValue();
            } else {
                // This lazy lookup is repeated for every field. If two threads get here at once,
                // each may fetch an adapter from the same Gson and store it, which costs only an
                // extra lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getJwtToken());
            }

            jsonWriter.name("householdId");
            if(object.getHouseholdId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getHouseholdId());
            }

            jsonWriter.name("profileId");
            if(object.getProfileId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getProfileId());
            }

            jsonWriter.name("deviceId");
            if(object.getDeviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDeviceId());
            }

            jsonWriter.name("graphqlEndpoint");
            if(object.getGraphqlEndpoint() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getGraphqlEndpoint());
            }

            jsonWriter.name("awsIdentityPoolId");
            if(object.getAwsIdentityPoolId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAwsIdentityPoolId());
            }

            jsonWriter.name("awsDomain");
            if(object.getAwsDomain() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAwsDomain());
            }

            jsonWriter.name("awsRegion");
            if(object.getAwsRegion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAwsRegion());
            }

            jsonWriter.name("pathLic");
            if(object.getPathLic() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPathLic());
            }

            jsonWriter.name("aesEncKey");
            if(object.getAesEncKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAesEncKey());
            }

            jsonWriter.name("aesInitVector");
            if(object.getAesInitVector() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAesInitVector());
            }

            // Closes the object begun above. Every branch writes exactly one value after each
            // name, which keeps the writer's name/value pairing valid.
            jsonWriter.endObject();
        }

        @Override
        public CastingConfig read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null config. nextNull() consumes the token, so the
            // reader is left positioned after it.
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Each value starts as null and stays null if its key is absent or its value is JSON
            // null. For example, {"householdId":"h1"} produces a config in which only householdId
            // is non-null.
            String _jwtToken = null;
            String _householdId = null;
            String _profileId = null;
            String _deviceId = null;
            String _graphqlEndpoint = null;
            String _awsIdentityPoolId = null;
            String _awsDomain = null;
            String _awsRegion = null;
            String _pathLic = null;
            String _aesEncKey = null;
            String _aesInitVector = null;

            // Reads one key at a time. If a key appears twice, the later value overwrites the
            // earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here, before the switch. As a result, the String
                // adapter is only ever handed non-null tokens, and the matching local keeps its
                // null default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, so "JwtToken" falls through to the
                // default branch and is skipped.
                switch(_name) {
                    case "jwtToken" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        // Gson's String adapter also accepts a JSON number or boolean here and
                        // returns its text, so {"jwtToken":12} reads as the string "12".
                        _jwtToken = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "householdId" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _householdId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "profileId" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _profileId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceId" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _deviceId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "graphqlEndpoint" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _graphqlEndpoint = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "awsIdentityPoolId" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _awsIdentityPoolId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "awsDomain" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _awsDomain = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "awsRegion" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _awsRegion = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "pathLic" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _pathLic = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "aesEncKey" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _aesEncKey = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "aesInitVector" : {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _aesInitVector = stringAdapter.read(jsonReader);
                        break;
                    }
                    default : {
                        // An unrecognised key has its whole value skipped, including any nested
                        // object or array, so the reader stays aligned on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // Requires the closing brace. Input that ends early fails here or in hasNext() with an
            // exception instead of returning a partly filled config.
            jsonReader.endObject();
            // Arguments follow the constructor's parameter order, which the superclass call passes
            // on unchanged.
            return new AutoValueCastConfig(_jwtToken, _householdId, _profileId, _deviceId, _graphqlEndpoint, _awsIdentityPoolId, _awsDomain, _awsRegion,  _pathLic, _aesEncKey, _aesInitVector);
        }
    }
}
